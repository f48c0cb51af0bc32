#!/usr/bin/env python3
"""Makes the content-server stand-in's files: plain placeholder images (python3) and short spoken
songs (espeak-ng and sox with its mp3 format: apt-get install espeak-ng sox libsox-fmt-mp3).
Run once from this folder; the files it writes are kept in data/."""
import os, struct, subprocess, tempfile, zlib

HERE = os.path.dirname(os.path.abspath(__file__))
DATA = os.path.join(HERE, "data")


def png(path, rgb, ring=False, size=128):
    """One solid shape: a filled square, or for a frame a ring with a clear middle."""
    rows = []
    for y in range(size):
        row = bytearray([0])
        for x in range(size):
            inside = 16 <= x < size - 16 and 16 <= y < size - 16
            row += bytes(rgb) + (b"\x00" if ring and inside else b"\xff")
        rows.append(bytes(row))
    chunk = lambda kind, body: (struct.pack(">I", len(body)) + kind + body
                                + struct.pack(">I", zlib.crc32(kind + body)))
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, "wb") as f:
        f.write(b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", struct.pack(">IIBBBBB", size, size, 8, 6, 0, 0, 0))
                + chunk(b"IDAT", zlib.compress(b"".join(rows), 9)) + chunk(b"IEND", b""))


def song(path, voice, words):
    """The words spoken, mono 8 kHz, cut to one and a half seconds, as a small mp3."""
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with tempfile.TemporaryDirectory() as tmp:
        wav = os.path.join(tmp, "s.wav")
        subprocess.run(["espeak-ng", "-v", voice, "-s", "190", "-w", wav, words], check=True)
        subprocess.run(["sox", wav, "-r", "8000", "-c", "1", "-C", "8", path, "trim", "0", "1.5"],
                       check=True)


IMAGES = {
    "flag_en": (40, 60, 160), "flag_es": (200, 30, 30), "flag_fr": (30, 80, 200),
    "flag_de": (230, 190, 0), "flag_it": (0, 140, 70), "flag_hi": (255, 140, 0),
    "song_cover_1": (220, 80, 140), "song_cover_2": (120, 60, 200), "song_cover_3": (40, 160, 170),
    "cake_1": (180, 40, 90), "cake_2": (160, 100, 60), "cake_3": (20, 110, 130),
    "photo_cake_1": (170, 80, 20), "photo_cake_2": (30, 100, 170),
    "card_1": (140, 95, 0), "card_2": (30, 120, 50), "card_3": (100, 60, 190),
    "quote_bg_1": (30, 30, 60), "quote_bg_2": (60, 20, 40), "quote_bg_3": (20, 60, 50),
    "mother_1": (190, 40, 100), "mother_2": (120, 20, 70), "father_1": (70, 110, 190),
    "father_2": (40, 80, 150), "brother_1": (0, 100, 120), "brother_2": (40, 130, 80),
    "sister_1": (160, 50, 160), "sister_2": (100, 40, 120), "grandmother_1": (160, 80, 20),
    "grandmother_2": (100, 70, 50), "grandfather_1": (60, 60, 60), "grandfather_2": (100, 100, 110),
}
FRAMES = {"frame_1": (230, 60, 90), "frame_2": (60, 130, 230), "frame_3": (240, 190, 40)}
SONGS = {
    "files/songs/happy_birthday_to_you.mp3": ("en", "Happy birthday to you"),
    "files/songs/birthday_party.mp3": ("en", "Party time, happy birthday"),
    "files/songs/cumpleanos_feliz.mp3": ("es", "Cumpleaños feliz"),
    "files/songs/las_mananitas.mp3": ("es", "Las mañanitas"),
    "files/songs/joyeux_anniversaire.mp3": ("fr", "Joyeux anniversaire"),
    "files/songs/zum_geburtstag.mp3": ("de", "Zum Geburtstag viel Glück"),
    "files/songs/tanti_auguri.mp3": ("it", "Tanti auguri a te"),
    "files/songs/for_mom.mp3": ("en", "Happy birthday, Mom"),
    "files/songs/for_dad.mp3": ("en", "Happy birthday, Dad"),
    "files/songs/for_sister.mp3": ("en", "Happy birthday, sister"),
    "name-songs/Anna.mp3": ("en", "Happy birthday, Anna"),
    "name-songs/Ben.mp3": ("en", "Happy birthday, Ben"),
    "name-songs/Maria.mp3": ("en", "Happy birthday, Maria"),
}

if __name__ == "__main__":
    for name, rgb in IMAGES.items():
        png(os.path.join(DATA, "files/images", name + ".png"), rgb)
    for name, rgb in FRAMES.items():
        png(os.path.join(DATA, "files/images", name + ".png"), rgb, ring=True)
    for path, (voice, words) in SONGS.items():
        song(os.path.join(DATA, path), voice, words)
