package app.core;

import e.l.e_2;

/**
 * Empty class with no members; only its annotation is carried.
 */
@e_2
public class AppMarker {}
