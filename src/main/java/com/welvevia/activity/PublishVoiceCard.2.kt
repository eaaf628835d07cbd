package com.welvevia.activity

suspend fun SlogPublishActivity.publishVoiceCardLocked(): Boolean {
       // On true, voiceWrapper.mixVoicePath holds the new mixed output path.
       return getMixVoicePath(voiceWrapper)
    }
