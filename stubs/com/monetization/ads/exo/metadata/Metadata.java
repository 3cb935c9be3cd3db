package com.monetization.ads.exo.metadata;

/** Stand-in for an ad player's metadata (ads). */
public final class Metadata {
}
