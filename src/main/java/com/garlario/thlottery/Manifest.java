/*
 * Declares the custom push-message permission name as a constant string.
 */
package com.garlario.thlottery;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE="com.qb.tml.tth.permission.JPUSH_MESSAGE";
  }
}
