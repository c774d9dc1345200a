/*
 * Empty public class that declares no fields, constructors or methods.
 */
package com.galnovel.carchain.mine.user2.myprivateletter3;

public class PlaceholderHolder {

}
