package app.data

import kotlinx.coroutines.flow.Flow

/** A source of items, delivered one at a time as they come. */
interface ItemRepository {
    val items: Flow<Any?>
}
