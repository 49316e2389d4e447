/*
 * Evaluates an infix arithmetic expression built from numbers, + - * / and parentheses. Unary
 * minus signs are first marked with '~'. toPostfix then converts the text to postfix with an
 * operator stack, and evaluatePostfix reduces those tokens on a value stack using ArithHelper's
 * BigDecimal string operations. evaluate creates a new Calculator for every call because toPostfix
 * fills the instance's stacks. Any exception along the way yields NaN.
 */
package com.velvovex.r2.tools.util;

import com.velvovex.r2.log.VelvovexLog;

import java.util.Collections;
import java.util.Stack;

public class Calculator
{
    private static final String TAG = "Calculator";
    /**
     * Holds postfix tokens with the first token at the bottom until evaluatePostfix reverses the
     * stack.
     */
    private Stack<String> outputStack = new Stack<String>();
    private Stack<Character> operatorStack = new Stack<Character>();
    // 以 '(' (40) 为起点按字符编码索引的运算符优先级
    private int[] operatorPriority = new int[]{0, 3, 2, 1, -1, 1, 0, 2};

    public static double evaluate(String expression)
    {
        // Example: "2*(3+4)" becomes postfix 2 3 4 + * and evaluates to 14.0.
        final Calculator c = new Calculator();
        try
        {
            expression = normalizeNegatives(expression);
            return c.evaluatePostfix(expression);
        }
        catch (Exception e)
        {
            VelvovexLog.error(TAG,"conversion: ",e);
            return Double.NaN;
        }
    }

    private boolean isOperator(char c)
    {
        return (c == '+') || (c == '-') || (c == '*') || (c == '/') || (c == '(') || (c == ')');
    }

    private String applyOperator(String op1, String op2, char operator)
    {
        String result = "";
        switch (operator)
        {
            case '+':
                result = String.valueOf(ArithHelper.addString(op1, op2));
                break;
            case '-':
                result = String.valueOf(ArithHelper.subtractString(op1, op2));
                break;
            case '*':
                result = String.valueOf(ArithHelper.multiplyString(op1, op2));
                break;
            case '/':
                result = String.valueOf(ArithHelper.divideStringsWithDefaultScale(op1, op2));
                break;
        }
        return result;
    }

    private void toPostfix(String infixTokens)
    {
        // ',' is a sentinel marking the bottom of the operator stack, and the loops below stop
        // when they reach it.
        operatorStack.push(',');
        char[] infixChars = infixTokens.toCharArray();
        int wordIndex = 0;
        int wordLength = 0;
        for (int i = 0; i < infixChars.length; i++)
        {
            char currentChar = infixChars[i];
            // Any character that is not an operator, including digits, '.', 'e', 'E' and '~',
            // extends the current operand token.
            if (!isOperator(currentChar))
            {
                wordLength++;
            }
            else
            {
                if (wordLength > 0)
                {
                    outputStack.push(new String(infixChars, wordIndex, wordLength));
                }
                char topOfStack = operatorStack.peek();
                if (currentChar == ')')
                {
                    while (operatorStack.peek() != '(')
                    {
                        outputStack.push(String.valueOf(operatorStack.pop()));
                    }
                    operatorStack.pop();
                }
                else
                {
                    // Stacked operators whose priority is at least that of the incoming one move
                    // to output first, which gives left-to-right order for equal priorities. '('
                    // skips this loop and is always pushed.
                    while ((currentChar != '(') && (topOfStack != ',') && hasHigherOrEqualPriority(currentChar, topOfStack))
                    {
                        outputStack.push(String.valueOf(operatorStack.pop()));
                        topOfStack = operatorStack.peek();
                    }
                    operatorStack.push(currentChar);
                }
                wordIndex = i + 1;
                wordLength = 0;
            }
        }
        // The last operand has no operator after it to trigger the push inside the loop, so it is
        // flushed here.
        if (wordLength > 1 || (wordLength == 1 && !isOperator(infixChars[wordIndex])))
        {
            outputStack.push(new String(infixChars, wordIndex, wordLength));
        }
        // Whatever operators remain above the sentinel are moved to output in stack order.
        while (operatorStack.peek() != ',')
        {
            outputStack.push(String.valueOf(operatorStack.pop()));
        }
    }

    /**
     * 换算负数的减号 运算符号减号
     */
    private static String normalizeNegatives(String expression){
        // we replace the negative sign with '~' to distinguish
        // the negative operator from the minus op
        char[] chars = expression.toCharArray();
        for (int i = 0; i < chars.length; i++){
            if (chars[i] == '-'){
                // Check if its the first character of the expression or if
                // an operator, a parenthesis or an exponent sign is before
                // the minus sign so the minus is a negative operator.
                if (i == 0){
                    chars[i] = '~';
                } else{
                    char lookbehind = chars[i - 1];
                    if (lookbehind == '+' ||
                            lookbehind == '-' ||
                            lookbehind == '*' ||
                            lookbehind == '/' ||
                            lookbehind == '(' ||
                            lookbehind == 'E' ||
                            lookbehind =='e'){
                        chars[i] = '~';
                    }
                }
            }
        }
        // A leading unary minus is turned back into subtraction from zero. For example, "-3*2"
        // becomes "0-3*2", which evaluates as 0 - 6 = -6.0.
        if (chars.length > 0 &&chars[0] == '~' ){
            chars[0] = '-';
            return "0" + new String(chars);
        }else {
            return new String(chars);
        }
    }

    public double evaluatePostfix(String infixTokens)
    {
        Stack<String> stack = new Stack<String>();
        toPostfix(infixTokens);
        // Reversing puts the first postfix token on top, so popping reads the tokens in order.
        Collections.reverse(outputStack);
        while (!outputStack.isEmpty())
        {
            String currentPop = outputStack.pop();
            // A token counts as an operator by its first character. An operand such as "~3" from
            // "2*-3" is pushed as "-3" so BigDecimal can parse it, and the product becomes -6.0.
            if (!isOperator(currentPop.charAt(0)))
            {
                stack.push(currentPop.replace("~", "-"));
            }
            else
            {
                // The right operand is popped first, so for "8-3" op2 is "8"'s right neighbour 3
                // and op1 is 8.
                String op2 = stack.pop();
                String op1 = stack.pop();
                op1 = op1.replace("~", "-");
                op2 = op2.replace("~", "-");
                String pushDouble = applyOperator(op1, op2, currentPop.charAt(0));
                stack.push(pushDouble);
            }
        }
        String result = stack.pop();
        return Double.valueOf(result);
    }

    /**
     * The stacked operator's priority is compared against the incoming one. Incoming '+' against
     * '*' on the stack gives 2 >= 1, so '*' is output first. '(' has priority 0 and is never
     * popped this way; only ')' removes it.
     */
    public  boolean hasHigherOrEqualPriority(char left, char right)
    {
        return operatorPriority[right - 40] >= operatorPriority[left - 40];
    }
}
