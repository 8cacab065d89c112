/*
 * Declares an empty public class with no fields, methods or constructors.
 */
package com.lantaza.utility;

public class ObjectFromStream {}
