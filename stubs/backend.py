#!/usr/bin/env python3
"""Stand-in for the kiosk backend (no real server can be had): a plain HTTP server on 127.0.0.1.

Serves under /api/v1/ every path of the app's KioskApi (app/remote/KioskApi.kt) in the
{code, msg, data, timestamp} envelope, with in-memory state computed from the requests and seeded
from seed.json beside this file. Images are plain one-colour PNGs, voice files short WAVs.
Orders (whatever their amount) and print upgrades stay unpaid: only a test's own call to /test/pay
or /test/pay-upgrade marks them paid (and /test/fail fails an order, /test/slow delays the
template list of one gender).

    python3 stubs/backend.py [PORT]      # 0 or nothing = any free port; prints the base URL
"""
import io
import json
import os
import struct
import sys
import threading
import time
import wave
import zlib
from email.parser import BytesParser
from email.policy import HTTP
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlparse

PREFIX = "/api/v1/"
SEED = json.load(open(os.path.join(os.path.dirname(os.path.abspath(__file__)), "seed.json"), encoding="utf-8"))


def png(hex_colour, size=64):
    """A size x size PNG of one colour."""
    rgb = bytes.fromhex(hex_colour.lstrip("#"))
    raw = b"".join(b"\x00" + rgb * size for _ in range(size))

    def chunk(kind, data):
        return struct.pack(">I", len(data)) + kind + data + struct.pack(">I", zlib.crc32(kind + data) & 0xFFFFFFFF)

    header = struct.pack(">IIBBBBB", size, size, 8, 2, 0, 0, 0)
    return b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", header) + chunk(b"IDAT", zlib.compress(raw)) + chunk(b"IEND", b"")


def wav(seconds=0.3, rate=8000):
    """A short mono WAV: a plain square tone."""
    out = io.BytesIO()
    with wave.open(out, "wb") as w:
        w.setnchannels(1)
        w.setsampwidth(1)
        w.setframerate(rate)
        w.writeframes(bytes(200 if (i // 10) % 2 else 56 for i in range(int(seconds * rate))))
    return out.getvalue()


class State:
    def __init__(self):
        self.lock = threading.Lock()
        self.devices = dict(SEED["devices"])       # sn -> status
        self.heartbeats = {}                       # sn ("" when none was sent) -> count
        self.uploads = {}                          # key -> (content type, bytes)
        self.orders = {}                           # order_sn -> order
        self.upgrades = {}                         # addon_order_sn -> upgrade
        self.prints = []                           # dispatched print tasks
        self.counter = 0
        self.composed = set()                      # border previews and composed pictures handed out
        self.last_headers = {}
        self.slow = {}                             # gender -> seconds that template/list waits before answering

    def next_id(self):
        self.counter += 1
        return self.counter


STATE = State()


def page(items, query):
    number = int(query.get("page", 1) or 1)
    size = int(query.get("page_size", 60) or 60)
    return {"list": items[(number - 1) * size: number * size], "total": len(items)}


def template_matches(t, query):
    category_id = query.get("category_id")
    if category_id:
        names = [c["category"] for c in SEED["categories"] if str(c["id"]) == category_id]
        if t["category"] not in names:
            return False
    gender = query.get("gender")
    if gender:
        wanted = {"1": "male", "2": "female"}.get(gender)
        if t["gender_tag"] not in (wanted, "all"):
            return False
    topic_id = query.get("topic_id")
    if topic_id:
        ids = [str(i) for tp in SEED["topics"] if str(tp["id"]) == topic_id for i in tp["templates"]]
        if t["id"] not in ids:
            return False
    tag = query.get("tag")
    return not tag or tag in t["tags"]


def template(template_id):
    return next((t for t in SEED["templates"] if t["id"] == str(template_id)), None)


def image(key):
    """Uploaded bytes, or a one-colour PNG for an image key the backend itself hands out."""
    if key in STATE.uploads:
        return STATE.uploads[key]
    known = any(key in (v for v in obj.values() if isinstance(v, str))
                for group in ("templates", "frames", "stickers", "topics") for obj in SEED[group])
    known = known or key in (SEED["border"]["border_img"], SEED["config"]["activity"]["cover"])
    known = known or any(o["final_img_key"] == key for o in STATE.orders.values())
    known = known or key in STATE.composed
    if not known:
        return None
    colour = max(((p, c) for p, c in SEED["colours"].items() if key.startswith(p)), key=lambda pc: len(pc[0]))[1]
    return "image/png", png(colour)


def voice_file(name):
    for v in SEED["voices"]:
        if v["voice_url"] and v["voice_url"].rsplit("/", 1)[-1] == name:
            return "audio/wav", wav()
    return None


class Api:
    """Each handler takes (query, body, headers) and returns (code, msg, data)."""

    def __init__(self, state):
        self.s = state

    # ----- device -----
    def post_device_auth(self, q, body, h):
        sn = (body or {}).get("sn") or ""
        if not sn:
            return 400, "sn required", None
        status = self.s.devices.setdefault(sn, "active")
        c = SEED["config"]
        return 200, "ok", {"sn": sn, "token": "t-" + sn, "need_activate": status == "pending", "status": status,
                           "soundEnabled": c["soundEnabled"], "voiceMuteStart": c["voiceMuteStart"],
                           "voiceMuteEnd": c["voiceMuteEnd"], "siteName": c["siteName"],
                           "deviceName": c["deviceName"], "idleTimeout": c["idleTimeout"]}

    def post_device_heartbeat(self, q, body, h):
        sn = h.get("X-Device-SN", "")
        self.s.heartbeats[sn] = self.s.heartbeats.get(sn, 0) + 1
        return 200, "ok", {"count": self.s.heartbeats[sn]}

    def get_device_config(self, q, body, h):
        return 200, "ok", dict(SEED["config"], deviceSn=h.get("X-Device-SN"))

    def get_device_about(self, q, body, h):
        return 200, "ok", SEED["about"]

    def post_site_check(self, q, body, h):
        url = (body or {}).get("url") or ""
        return (200, "ok", None) if url.startswith(("http://", "https://")) else (400, "bad url", None)

    def get_voice_sync(self, q, body, h):
        return 200, "ok", {"list": SEED["voices"]}

    # ----- templates -----
    def get_template_categories(self, q, body, h):
        return 200, "ok", SEED["categories"]

    def get_template_list(self, q, body, h):
        items = [t for t in SEED["templates"] if template_matches(t, q)]
        data = page(items, q)
        data["categories"] = sorted({t["category"] for t in items})
        return 200, "ok", data

    def get_template_tags(self, q, body, h):
        q = {k: v for k, v in q.items() if k in ("category_id", "gender")}
        tags = []
        for t in SEED["templates"]:
            if template_matches(t, q):
                tags += [tag for tag in t["tags"] if tag not in tags]
        return 200, "ok", {"list": tags}

    def get_template_topics(self, q, body, h):
        return 200, "ok", {"list": SEED["topics"]}

    # ----- frames and stickers -----
    def get_border_current(self, q, body, h):
        return 200, "ok", SEED["border"]

    def get_frame_list(self, q, body, h):
        return 200, "ok", page(SEED["frames"], q)

    def get_frame_match(self, q, body, h):
        code = q.get("match_code")
        frames = [f for f in SEED["frames"] if not code or str(f["id"]) == code]
        if not frames:
            return 404, "no frame matches", None
        f = min(frames, key=lambda f: f["sort"])
        return 200, "ok", {"frame_id": f["id"], "material_url": f["border_img"], "width": SEED["border"]["width"],
                           "height": SEED["border"]["height"], "priority": f["sort"], "border_type": f["border_type"]}

    def get_sticker_list(self, q, body, h):
        return 200, "ok", page(SEED["stickers"], q)

    # ----- files -----
    def post_file_upload(self, q, parts, h):
        file = (parts or {}).get("file")
        if not file or not file[2]:
            return 400, "file part required", None
        filename, content_type, data = file
        key = "upload/%d-%s" % (self.s.next_id(), filename or "file")
        self.s.uploads[key] = (content_type or "application/octet-stream", data)
        return 200, "ok", {"url": "file/access?key=" + key, "objectKey": key, "object": key, "key": key}

    # ----- orders -----
    def order(self, sn):
        return self.s.orders.get(sn or "")

    def post_order_create(self, q, body, h):
        body = body or {}
        t = template(body.get("template_id"))
        if t is None:
            return 404, "template not found", None
        deliver = body.get("deliver_type") or 1
        amount = body.get("total_amount")
        amount = float(amount) if amount not in (None, "") else (t["print_price"] if deliver == 2 else t["pay_price"])
        n = self.s.next_id()
        sn = "K%s%04d" % (time.strftime("%Y%m%d"), n)
        paid = False  # every order waits unpaid, whatever its amount; only a test's own call (test/pay) marks it paid
        self.s.orders[sn] = {"order_sn": sn, "template": t, "origin_img_key": body.get("origin_img_key"),
                             "frame_id": body.get("frame_id"), "sticker_ids": body.get("sticker_ids") or [],
                             "deliver_type": deliver, "amount": amount, "status": "paid" if paid else "unpaid",
                             "hd_progress": None, "final_img_key": None, "created_at": time.strftime("%Y-%m-%d %H:%M:%S")}
        return 200, "ok", {"orderId": str(n), "orderNo": sn, "viewCode": sn[-6:], "viewQrCode": "order:" + sn,
                           "payQrCode": None if paid else "weixin://wxpay/bizpayurl?pr=" + sn, "payChannel": body.get("pay_channel") or "wechat",
                           "payType": "qr", "needPay": not paid, "totalAmount": amount}

    def get_order_status(self, q, body, h):
        o = self.order(q.get("order_sn"))
        if o is None:
            return 404, "order not found", None
        return 200, "ok", {"order_sn": o["order_sn"], "status": o["status"], "final_img_key": o["final_img_key"],
                           "gen_img_key": o["final_img_key"], "fail_reason": o.get("fail_reason"), "deliver_type": o["deliver_type"]}

    def post_order_generate_hd(self, q, body, h):
        o = self.order((body or {}).get("order_sn"))
        if o is None:
            return 404, "order not found", None
        if o["status"] == "unpaid":
            return 402, "order not paid", None
        o["status"], o["hd_progress"] = "generating", 0
        return 200, "ok", None

    def get_order_hd_progress(self, q, body, h):
        o = self.order(q.get("order_sn"))
        if o is None or o["hd_progress"] is None:
            return 404, "no generation for this order", None
        o["hd_progress"] = min(100, o["hd_progress"] + 25)
        if o["hd_progress"] < 100:
            return 200, "ok", {"status": "generating", "imageKey": None, "progress": o["hd_progress"]}
        o["status"], o["final_img_key"] = "completed", o["final_img_key"] or "hd/%s.png" % o["order_sn"]
        return 200, "ok", {"status": "done", "imageKey": o["final_img_key"], "progress": 100}

    def post_order_frame(self, q, body, h):
        """The border preview (compose 0) or the composed picture (compose 1, a new key each time) of
        the photo key with the frame; the order, when one is named, keeps the frame and the picture."""
        body = body or {}
        o = self.order(body.get("order_sn"))
        if o is None and body.get("order_sn"):
            return 404, "order not found", None
        frame = next((f for f in SEED["frames"] if f["id"] == body.get("frame_id")), None)
        if frame is None:
            return 200, "ok", {"frame_id": body.get("frame_id"), "compose_error": "frame not found"}
        photo = body.get("photo_sn") or ""
        if image(photo) is None:
            return 200, "ok", {"frame_id": frame["id"], "compose_error": "photo not found"}
        stem = photo.rsplit("/", 1)[-1].rsplit(".", 1)[0]
        border = "border/%s-%d.png" % (stem, frame["id"])
        self.s.composed.add(border)
        data = {"frame_id": frame["id"], "border_url": border}
        if o is not None:
            o["frame_id"] = frame["id"]
        if body.get("compose") == 1:
            key = "final/%s-%d-%d.png" % (stem, frame["id"], self.s.next_id())
            self.s.composed.add(key)
            if o is not None:
                o["final_img_key"] = key
            data.update(final_img_key=key, final_img_url="file/access?key=" + key)
        return 200, "ok", data

    def post_order_upgrade_print(self, q, body, h):
        o = self.order((body or {}).get("order_sn"))
        if o is None:
            return 404, "order not found", None
        t = o["template"]
        diff = round(max(0.0, t["print_price"] - t["electronic_price"]), 2)
        addon = o["order_sn"] + "-P"
        paid = 1 if diff <= 0 else 0
        self.s.upgrades[addon] = {"order_sn": o["order_sn"], "paid": paid}
        if paid:
            o["deliver_type"] = 2
        return 200, "ok", {"order_sn": o["order_sn"], "addon_order_sn": addon, "diff_amount": diff,
                           "pay_qr_code": None if paid else "pay:" + addon, "pay_channel": "wechat", "pay_type": "qr",
                           "need_pay": 1 - paid, "pay_status": paid, "electronic": t["electronic_price"],
                           "print": t["print_price"]}

    def get_order_upgrade_status(self, q, body, h):
        addon = q.get("addon_order_sn") or ""
        u = self.s.upgrades.get(addon)
        if u is None:
            return 404, "upgrade not found", None
        return 200, "ok", {"addon_order_sn": addon, "pay_status": u["paid"], "paid": u["paid"],
                           "deliver_type": 2 if u["paid"] else 1}

    def get_order_view(self, q, body, h):
        o = self.order(q.get("order_no"))
        if o is None:
            return 404, "order not found", None
        t = o["template"]
        return 200, "ok", {"order_no": o["order_sn"], "biz_status": 1 if o["final_img_key"] else 0,
                           "pay_status": 0 if o["status"] == "unpaid" else 1, "total_amount": o["amount"],
                           "origin_img": o["origin_img_key"], "final_img": o["final_img_key"],
                           "template": {"id": int(t["id"]), "name": t["template_name"], "cover": t["cover"]},
                           "created_at": o["created_at"], "sandbox": False}

    def get_order_find(self, q, body, h):
        return (200, "ok", None) if self.order(q.get("order_no")) else (404, "order not found", None)

    # ----- print -----
    def post_print_dispatch(self, q, body, h):
        body = body or {}
        if self.order(body.get("orderNo")) is None:
            return 404, "order not found", None
        task = {"taskId": len(self.s.prints) + 1, "orderNo": body["orderNo"], "specId": body.get("specId"),
                "frameId": body.get("frameId"), "count": body.get("count") or 1}
        self.s.prints.append(task)
        return 200, "ok", {"taskId": task["taskId"], "status": "queued", "message": "print task queued"}

    # ----- test-only: a test's own calls, never the app's -----
    def post_test_pay(self, q, body, h):
        o = self.order(q.get("order_sn"))
        if o is None:
            return 404, "order not found", None
        if o["status"] == "unpaid":
            o["status"] = "paid"
        return 200, "ok", None

    def post_test_fail(self, q, body, h):
        o = self.order(q.get("order_sn"))
        if o is None:
            return 404, "order not found", None
        o["status"], o["fail_reason"] = "failed", q.get("reason")
        return 200, "ok", None

    def post_test_pay_upgrade(self, q, body, h):
        u = self.s.upgrades.get(q.get("addon_order_sn") or "")
        if u is None:
            return 404, "upgrade not found", None
        u["paid"] = 1
        self.s.orders[u["order_sn"]]["deliver_type"] = 2
        return 200, "ok", None

    def post_test_slow(self, q, body, h):
        self.s.slow[q.get("gender", "")] = float(q.get("seconds", 1))
        return 200, "ok", None

    def post_test_device(self, q, body, h):
        self.s.devices[q["sn"]] = q["status"]
        return 200, "ok", None

    def get_test_state(self, q, body, h):
        return 200, "ok", {"heartbeats": self.s.heartbeats, "devices": self.s.devices, "prints": self.s.prints,
                           "last_headers": self.s.last_headers}


API = Api(STATE)


class Handler(BaseHTTPRequestHandler):
    protocol_version = "HTTP/1.1"

    def log_message(self, fmt, *args):
        pass

    def send(self, status, content_type, data):
        self.send_response(status)
        self.send_header("Content-Type", content_type)
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)

    def envelope(self, code, msg, data):
        body = {"code": code, "msg": msg, "data": data, "timestamp": int(time.time() * 1000)}
        self.send(200, "application/json; charset=utf-8", json.dumps(body, ensure_ascii=False).encode())

    def read_body(self):
        raw = self.rfile.read(int(self.headers.get("Content-Length") or 0))
        content_type = self.headers.get("Content-Type") or ""
        if content_type.startswith("multipart/form-data"):
            msg = BytesParser(policy=HTTP).parsebytes(b"Content-Type: " + content_type.encode() + b"\r\n\r\n" + raw)
            return {p.get_param("name", header="content-disposition"): (p.get_filename(), p.get_content_type(),
                                                                         p.get_payload(decode=True))
                    for p in msg.iter_parts()}
        return json.loads(raw) if raw.strip() else None

    def handle_any(self, method):
        url = urlparse(self.path)
        query = {k: v[0] for k, v in parse_qs(url.query).items()}
        if not url.path.startswith(PREFIX):
            return self.send(404, "text/plain", b"not found")
        path = url.path[len(PREFIX):]
        body = self.read_body() if method == "post" else None
        if path == "template/list":
            time.sleep(STATE.slow.get(query.get("gender", ""), 0))
        with STATE.lock:
            if not path.startswith("test/"):
                STATE.last_headers = dict(self.headers.items())
            if method == "get" and path == "file/access":
                found = image(query.get("key", ""))
            elif method == "get" and "/" not in path:
                found = voice_file(path)
            else:
                handler = getattr(API, method + "_" + path.replace("/", "_").replace("-", "_"), None)
                if handler is None:
                    return self.send(404, "text/plain", b"not found")
                return self.envelope(*handler(query, body, self.headers))
        if found is None:
            return self.send(404, "text/plain", b"not found")
        self.send(200, *found)

    def do_GET(self):
        self.handle_any("get")

    def do_POST(self):
        self.handle_any("post")


def main():
    port = int(sys.argv[1]) if len(sys.argv) > 1 else 0
    server = ThreadingHTTPServer(("127.0.0.1", port), Handler)
    print("kiosk backend stand-in on http://127.0.0.1:%d%s" % (server.server_address[1], PREFIX), flush=True)
    try:
        server.serve_forever()
    except KeyboardInterrupt:
        pass


if __name__ == "__main__":
    main()
