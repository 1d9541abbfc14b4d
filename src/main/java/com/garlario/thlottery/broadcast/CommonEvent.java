package com.garlario.thlottery.broadcast;

/**
 * An EventBus event carrying a message, e.g. "登录状态改变" when the user logs in or out.
 */
public class CommonEvent {

    private final String message;

    /**
     * The message is fixed at construction and has no setter.
     */
    public CommonEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
