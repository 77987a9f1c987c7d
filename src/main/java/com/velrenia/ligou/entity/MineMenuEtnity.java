/*
 * Declares an empty class with no fields, methods or behavior.
 */
package com.velrenia.ligou.entity;

public class MineMenuEtnity {
}
