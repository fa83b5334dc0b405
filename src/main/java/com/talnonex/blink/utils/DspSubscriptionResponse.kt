package com.talnonex.blink.utils

/**
 * Reply of the subscription link, unlink and attach-plan calls. Callers only check that the call
 * succeeded; none reads a field of the body.
 */
class DspSubscriptionResponse
