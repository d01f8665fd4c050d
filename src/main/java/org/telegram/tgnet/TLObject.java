/*
 * Common base type, letting getUserOrChat return either a user or a chat.
 */
package org.telegram.tgnet;

public class TLObject {
}
