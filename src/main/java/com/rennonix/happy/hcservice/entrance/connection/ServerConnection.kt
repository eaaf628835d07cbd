package com.rennonix.happy.hcservice.entrance.connection

class ServerConnection
{
    class Empty

    // Data class, so two changes with the same flags compare equal.
    data class ServerConnectionChange(val isConnected: Boolean,
                                      val hasLocalNetwork: Boolean)

}
