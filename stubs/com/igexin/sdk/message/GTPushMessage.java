// Stand-in for Getui's base message type (not served here).
package com.igexin.sdk.message;

import java.io.Serializable;

public class GTPushMessage implements Serializable {
}
