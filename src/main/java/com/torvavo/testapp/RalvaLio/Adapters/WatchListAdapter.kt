/*
 * Declares WatchListAdapter as an empty class in the adapters package.
 */
package com.torvavo.testapp.RalvaLio.Adapters

class WatchListAdapter
