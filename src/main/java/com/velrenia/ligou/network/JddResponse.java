package com.velrenia.ligou.network;

/**
 * The shop server's answer: {"status":..,"msg":..,"code":..,"total":..,"data":..}.
 */
public class JddResponse<T> {
    public boolean status;
    public String msg;
    public int code;
    public int total;
    public T data;
}
