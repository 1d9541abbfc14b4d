package com.garlario.thlottery.model.bmob;

/**
 * A post read from JobPost's table.
 */
public class ChPost extends JobPost {
}
