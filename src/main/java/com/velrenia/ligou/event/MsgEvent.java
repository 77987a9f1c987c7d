package com.velrenia.ligou.event;

/**
 * A payment outcome posted on EventBus: 200 and 800 mean paid, anything else failed.
 */
public class MsgEvent {
    private final int payResult;

    public MsgEvent(int payResult) {
        this.payResult = payResult;
    }

    public int getPayResult() {
        return payResult;
    }
}
