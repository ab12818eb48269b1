/*
 * Fourteen editor tools, whose order the test ties to strip positions.
 */
package com.Galtaria.Horse.Photoeditor.module;

public enum Module {
    FILTER, BACKGROUND, DODGE, COLORED, HARDMIX, RATIO, DIVIDE, SQUAEBLUR, BURN, MOSAIC, ADJUST, SQUARESPLASH, NEON, SPLASH
}
