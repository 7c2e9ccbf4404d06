package com.app.core.common.options;

/**
 * Options a Formatter is given along with the format name.
 */
public interface Options {
}
