/*
 * Click handler that posts a new OP.OpenGift event to the event bus.
 */
package com.welvevia.view.universe

import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.welvevia.op.OP

internal val OpenGiftClick = { EventBusHelper.post(OP.OpenGift()) }
