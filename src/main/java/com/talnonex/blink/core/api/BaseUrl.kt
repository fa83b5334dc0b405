/*
 * Runtime-retained qualifier annotation that selects one particular injected binding of a type.
 */
package com.talnonex.blink.core.api

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class BaseUrl
