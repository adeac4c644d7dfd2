/*
 * Lets the mixins read and set a player's anger flag.
 */
package com.example.util;

public interface IRaiderAnger {
    boolean isPlayerAngered();
    void setPlayerAngered(boolean value);
}
