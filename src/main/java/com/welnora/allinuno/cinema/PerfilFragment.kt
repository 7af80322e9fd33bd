package com.welnora.allinuno.cinema

import android.view.View

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
/**
 * Top-level lateinit shared by the whole file; reading it before assignment throws.
 */
private lateinit var root: View
