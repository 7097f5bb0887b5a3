/*
 * Adds nothing to FileProvider; it only gives it a distinct class name in this package.
 */
package com.fenralor.andrey.owlsight.utils.managers;

import androidx.core.content.FileProvider;

public class GenericFileProvider extends FileProvider {
}
