// Stand-in for com.google.firebase.Firebase (firebase-common's Kotlin entry object). The Firebase
// services the app uses (Remote Config, Messaging, Analytics) are stand-ins under stubs/ and hang
// their accessors off this object as extension properties, like the real SDK.
package com.google.firebase

object Firebase
