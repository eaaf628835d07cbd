package com.rennonix.happy.hcservice.entrance.connection

class ServerConnection
{
    class Empty

    /** Posted when the server ends this session because the account signed in elsewhere. */
    class KickoutEvent

    // Data class, so two changes with the same flags compare equal.
    data class ServerConnectionChange(val isConnected: Boolean,
                                      val hasLocalNetwork: Boolean)

}
