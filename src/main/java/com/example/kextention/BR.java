/*
 * Defines 148 public int constants, one per name, whose values run from 0 to 147 with no gaps and
 * no repeats. The class has no methods and no state, so it is only read as a table of numbers, and
 * two names are told apart only by their values. Each field is static final and set from a
 * literal, so the Java compiler copies the value into every class that reads it. A changed number
 * therefore reaches a caller only when that caller is recompiled as well.
 */
package com.example.kextention;

/**
 * The values are dense from 0, so an array indexed by them needs exactly 148 slots. A new entry
 * should take 148 so the run stays unbroken and no existing value moves.
 */
public class BR {
  /**
   * Value 0 belongs to this underscore-prefixed entry, which sorts ahead of every lowercase name,
   * so the named entries begin at 1.
   */
  public static final int _all = 0;

  /**
   * From here down to url at 35, the names are in character order and numbered one apart in that
   * order. Adding a name in the middle while keeping that order would push every later value up by
   * one and force every reader to be recompiled.
   */
  public static final int afterTextChanged = 1;

  public static final int beforeTextChanged = 2;

  public static final int click = 3;

  public static final int command = 4;

  public static final int count = 5;

  public static final int desc = 6;

  public static final int dimens = 7;

  /**
   * The email trio takes three consecutive values, emailError 8, emailFocus 9 and emailText 10, as
   * the name trio does at 17 to 19 and the password trio at 23 to 25.
   */
  public static final int emailError = 8;

  public static final int emailFocus = 9;

  public static final int emailText = 10;

  public static final int errorText = 11;

  public static final int eventSender = 12;

  public static final int handlerSender = 13;

  public static final int hasFocus = 14;

  public static final int leftClick = 15;

  public static final int name = 16;

  public static final int nameError = 17;

  public static final int nameFocus = 18;

  public static final int nameText = 19;

  public static final int onEvent = 20;

  /**
   * onEvent2 takes 21, directly after onEvent at 20, because at the third character 'E' sorts
   * before the 'T' of onTextChanged.
   */
  public static final int onEvent2 = 21;

  public static final int onTextChanged = 22;

  public static final int passwordError = 23;

  public static final int passwordFocus = 24;

  public static final int passwordText = 25;

  public static final int rightClick = 26;

  public static final int rightText = 27;

  public static final int selected = 28;

  public static final int text = 29;

  public static final int title = 30;

  public static final int top = 31;

  /**
   * topWithBar 32 and topWithBar2 33 follow top 31, because a longer name that shares a prefix
   * sorts after the shorter one.
   */
  public static final int topWithBar = 32;

  public static final int topWithBar2 = 33;

  public static final int typeface = 34;

  public static final int url = 35;

  /**
   * From here on each name ends in its own value, since variableIdN equals N, so the number can be
   * read straight from the name for every entry from 36 through 147.
   */
  public static final int variableId36 = 36;

  public static final int variableId37 = 37;

  public static final int variableId38 = 38;

  public static final int variableId39 = 39;

  public static final int variableId40 = 40;

  public static final int variableId41 = 41;

  public static final int variableId42 = 42;

  public static final int variableId43 = 43;

  public static final int variableId44 = 44;

  public static final int variableId45 = 45;

  public static final int variableId46 = 46;

  public static final int variableId47 = 47;

  public static final int variableId48 = 48;

  public static final int variableId49 = 49;

  public static final int variableId50 = 50;

  public static final int variableId51 = 51;

  public static final int variableId52 = 52;

  public static final int variableId53 = 53;

  public static final int variableId54 = 54;

  public static final int variableId55 = 55;

  public static final int variableId56 = 56;

  public static final int variableId57 = 57;

  public static final int variableId58 = 58;

  public static final int variableId59 = 59;

  public static final int variableId60 = 60;

  public static final int variableId61 = 61;

  public static final int variableId62 = 62;

  public static final int variableId63 = 63;

  public static final int variableId64 = 64;

  public static final int variableId65 = 65;

  public static final int variableId66 = 66;

  public static final int variableId67 = 67;

  public static final int variableId68 = 68;

  public static final int variableId69 = 69;

  public static final int variableId70 = 70;

  public static final int variableId71 = 71;

  public static final int variableId72 = 72;

  public static final int variableId73 = 73;

  public static final int variableId74 = 74;

  public static final int variableId75 = 75;

  public static final int variableId76 = 76;

  public static final int variableId77 = 77;

  public static final int variableId78 = 78;

  public static final int variableId79 = 79;

  public static final int variableId80 = 80;

  public static final int variableId81 = 81;

  public static final int variableId82 = 82;

  public static final int variableId83 = 83;

  public static final int variableId84 = 84;

  public static final int variableId85 = 85;

  public static final int variableId86 = 86;

  public static final int variableId87 = 87;

  public static final int variableId88 = 88;

  public static final int variableId89 = 89;

  public static final int variableId90 = 90;

  public static final int variableId91 = 91;

  public static final int variableId92 = 92;

  public static final int variableId93 = 93;

  public static final int variableId94 = 94;

  public static final int variableId95 = 95;

  public static final int variableId96 = 96;

  public static final int variableId97 = 97;

  public static final int variableId98 = 98;

  public static final int variableId99 = 99;

  /**
   * The suffix still matches once it reaches three digits: variableId100 is 100.
   */
  public static final int variableId100 = 100;

  public static final int variableId101 = 101;

  public static final int variableId102 = 102;

  public static final int variableId103 = 103;

  public static final int variableId104 = 104;

  public static final int variableId105 = 105;

  public static final int variableId106 = 106;

  public static final int variableId107 = 107;

  public static final int variableId108 = 108;

  public static final int variableId109 = 109;

  public static final int variableId110 = 110;

  public static final int variableId111 = 111;

  public static final int variableId112 = 112;

  public static final int variableId113 = 113;

  public static final int variableId114 = 114;

  public static final int variableId115 = 115;

  public static final int variableId116 = 116;

  public static final int variableId117 = 117;

  public static final int variableId118 = 118;

  public static final int variableId119 = 119;

  public static final int variableId120 = 120;

  public static final int variableId121 = 121;

  public static final int variableId122 = 122;

  public static final int variableId123 = 123;

  public static final int variableId124 = 124;

  public static final int variableId125 = 125;

  public static final int variableId126 = 126;

  public static final int variableId127 = 127;

  public static final int variableId128 = 128;

  public static final int variableId129 = 129;

  public static final int variableId130 = 130;

  public static final int variableId131 = 131;

  public static final int variableId132 = 132;

  public static final int variableId133 = 133;

  public static final int variableId134 = 134;

  public static final int variableId135 = 135;

  public static final int variableId136 = 136;

  public static final int variableId137 = 137;

  public static final int variableId138 = 138;

  public static final int variableId139 = 139;

  public static final int variableId140 = 140;

  public static final int variableId141 = 141;

  public static final int variableId142 = 142;

  public static final int variableId143 = 143;

  public static final int variableId144 = 144;

  public static final int variableId145 = 145;

  public static final int variableId146 = 146;

  /**
   * 147 is the largest value, so the table holds 148 entries counting 0.
   */
  public static final int variableId147 = 147;
}
