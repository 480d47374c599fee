package app.data

import H.c0_2

// collects the repository's items into a list and publishes a copy of the
// list to resultState after each one.
// returns unit; the work is in the side effect on resultState.
suspend fun collectItems(repo: ItemRepository, resultState: c0_2<List<Any?>>) {
    val out = ArrayList<Any?>()
    repo.items.collect { item ->
        out.add(item)
        // Publish a copy so observers never see the list change later. With n items this publishes
        // n times. An empty flow never publishes.
        resultState.value = out.toList()
    }
}
