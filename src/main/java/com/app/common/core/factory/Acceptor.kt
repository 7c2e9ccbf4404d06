package com.app.common.core.factory

/**
 * Decides what a Handle accepts; HandleFactory.create takes one, or null.
 */
interface Acceptor
