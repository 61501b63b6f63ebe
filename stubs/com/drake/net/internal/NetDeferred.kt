// Stand-in for drake Net 3.x (com.github.liangjingkanji:Net), not served: the Deferred a request returns (constructible here).
package com.drake.net.internal

import kotlinx.coroutines.Deferred

class NetDeferred<M>(private val deferred: Deferred<M>) : Deferred<M> by deferred
