/*
 * Declares an empty model class that carries no fields or behaviour.
 */
package com.obvara._core.api.model;

public class Vip {
}
