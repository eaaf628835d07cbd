package com.welvevia.im.ui

import kotlin.jvm.internal.Lambda

/**
 * No-op callback used by ChatFragment.showRelationLevel.
 */
internal object RelationLevelNoopAction2 : Lambda<Unit>(0), () -> Unit {
    /**
     * Deliberately empty, so passing it as the action causes no side effects.
     */
    override fun invoke() {
    }
}
