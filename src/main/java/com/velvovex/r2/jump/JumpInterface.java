/*
 * Combines intercept and consume so that one object both matches a jump and handles it.
 */
package com.velvovex.r2.jump;

public abstract class JumpInterface implements JumpInterceptInterface, JumpConsumeface
{
}
