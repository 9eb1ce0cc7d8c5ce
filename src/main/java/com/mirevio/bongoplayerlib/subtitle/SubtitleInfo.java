/*
 * Empty class with no fields or methods, so it holds no data.
 */
package com.mirevio.bongoplayerlib.subtitle;

public class SubtitleInfo {
}
