/*
 * Declares public class ttt in this package with no fields, constructors or methods.
 */
package com.garlario.thlottery.model.draw;

public class ttt {
}
