/*
 * An empty class: nothing is declared inside it.
 */
package com.Fenvebex.models;

public class Planmodel {
}
