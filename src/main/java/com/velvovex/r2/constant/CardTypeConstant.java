package com.velvovex.r2.constant;

/**
 * Card type codes that CardEditControl's loadRemote switches on.
 */
public class CardTypeConstant {
    public static final int CARD_TYPE_1=1;
    public static final int CARD_TYPE_2=2;
}
