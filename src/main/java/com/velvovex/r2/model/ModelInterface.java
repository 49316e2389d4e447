/*
 * Declares no fields or methods; it is an empty class.
 */
package com.velvovex.r2.model;

public class ModelInterface {
}
