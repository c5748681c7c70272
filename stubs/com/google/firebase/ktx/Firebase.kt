/*
 * Stand-in for firebase-common-ktx's Firebase entry object (not served; the analytics service
 * cannot be had here).
 */
package com.google.firebase.ktx

object Firebase
