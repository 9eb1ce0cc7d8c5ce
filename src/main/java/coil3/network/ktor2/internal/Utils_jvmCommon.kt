/*
 * Copies the bytes of a Ktor read channel into an Okio sink or a file. Writes to the system file
 * system go through a RandomAccessFile channel, and writes to any other file system go through a
 * buffered Okio sink.
 */
package coil3.network.ktor2.internal

import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.jvm.nio.copyTo
import java.io.RandomAccessFile
import okio.BufferedSink
import okio.FileSystem
import okio.Path
import okio.buffer

internal actual suspend fun ByteReadChannel.writeTo(sink: BufferedSink) {
  copyTo(sink)
}

internal actual suspend fun ByteReadChannel.writeTo(
  fileSystem: FileSystem,
  path: Path,
) {
  if (fileSystem !== FileSystem.SYSTEM) {
    fileSystem.sink(path).buffer().use { sink ->
      copyTo(sink)
    }
  } else {
    RandomAccessFile(path.toFile(), "rw").use { raf ->
      copyTo(raf.channel)
    }
  }
}
