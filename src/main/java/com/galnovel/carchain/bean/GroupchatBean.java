/*
 * Declares a public class with no fields or methods, so its instances hold no state.
 */
package com.galnovel.carchain.bean;

public class GroupchatBean {
}
