/*
 * Singleton (Signal) -> Unit callback that discards every signal it receives.
 */
package com.cyvevo.lawyer.presenters

import n6.Signal

internal object NoOpAction : (Signal) -> Unit {
    override fun invoke(signal: Signal) {
        // ignore
    }
}
