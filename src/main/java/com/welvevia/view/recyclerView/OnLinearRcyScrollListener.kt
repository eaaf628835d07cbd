/*
 * Abstract RecyclerView scroll listener that holds a private threshold starting at 1.
 */
package com.welvevia.view.recyclerView

import androidx.recyclerview.widget.RecyclerView

abstract class OnLinearRcyScrollListener:RecyclerView.OnScrollListener(){

    private var threshold = 1

}
