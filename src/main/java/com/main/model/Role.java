/*
 * Enum of three role constants: USER, ADMIN and CLIENT.
 */
package com.main.model;

public enum Role {
    USER,
    ADMIN,
    CLIENT;
}
