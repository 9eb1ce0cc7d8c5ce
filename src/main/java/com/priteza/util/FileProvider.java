/*
 * An empty subclass of the AndroidX FileProvider that inherits all of its behavior unchanged.
 */
package com.priteza.util;

public class FileProvider extends androidx.core.content.FileProvider {
}
