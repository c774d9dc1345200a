/*
 * Declares an empty class with no fields, methods or behavior of its own.
 */
package com.galnovel.carchain.bean;

public class ByAnwerCommentBean {
}
