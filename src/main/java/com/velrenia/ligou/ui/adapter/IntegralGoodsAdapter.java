package com.velrenia.ligou.ui.adapter;

/**
 * Only named by an unused field of Main2Fragment.
 */
public class IntegralGoodsAdapter {
}
