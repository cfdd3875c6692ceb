/*
 * An abstract base with no members that gives its subclasses a shared supertype.
 */
package com.galraro.parentportallite.android.core.entity

abstract class DslExcept
