package com.example.util;

/**
 * mixinPlayer adds this to Player, so any Player can be cast to it.
 */
public interface IRaiderAnger {
    boolean isPlayerAgred();
    void setPlayerAgred(boolean value);
}
