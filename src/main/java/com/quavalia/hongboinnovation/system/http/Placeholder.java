/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.quavalia.hongboinnovation.system.http;

class Placeholder {
}
