package com.talnonex.blink.utils

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow

/** A flow for an iterable stream that flattens each set into a flow */
fun <T> Flow<List<T>>.flattened() = flow {
    // Emits each element in list order; an empty list emits nothing.
    collect { list -> list.forEach { emit(it) } }
}

/** Mutates a copy of the state flow's map and sets it as the new value. */
fun <K, V> MutableStateFlow<Map<K, V>>.mutate(mutation: (MutableMap<K, V>) -> Unit) {
    // Assigns a new map, because StateFlow emits only when the value changes; an equal result
    // emits nothing.
    value = value.toMutableMap().apply(mutation)
}
