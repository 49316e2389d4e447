/*
 * An empty final class with no fields, methods or state.
 */
package com.velvovex.r2.control;

public final class ControlPlaceholderH
{
}
