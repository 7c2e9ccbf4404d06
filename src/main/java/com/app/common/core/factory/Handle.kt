package com.app.common.core.factory

/**
 * What HandleFactory.create builds.
 */
interface Handle
