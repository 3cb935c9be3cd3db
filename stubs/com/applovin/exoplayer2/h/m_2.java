package com.applovin.exoplayer2.h;

/** Stand-in for the ad player's media load data (ads). */
public final class m_2 {
}
