package com.google.firebase.ktx

/** Stand-in for Firebase's KTX entry point (Firebase's servers can't be had): the receiver of the extensions. */
object Firebase
